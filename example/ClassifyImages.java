import com.zenrinor.classification.GrpcImageNetClassification;

import javax.imageio.ImageIO;
import java.io.File;

/**
 * Prints the category of each image file named on the command line, as the server on
 * localhost:50051 answers it.
 */
public class ClassifyImages {

    public static void main(String[] args) throws Exception {
        GrpcImageNetClassification classifier = new GrpcImageNetClassification();
        for (String file : args) {
            System.out.println(file + ": " + classifier.classify(ImageIO.read(new File(file))));
        }
    }
}
