/*
 * Converts a BufferedImage into packed 8-bit RGB bytes and sends them over a blocking gRPC stub as
 * an Image with width, height and a channel count of 3. It then uses the returned index to pick a
 * name from the categories array given at construction. The two shorter constructors chain into
 * the channel one, defaulting to localhost:50051 over plaintext.
 */
package com.zenrinor.classification;

import com.google.protobuf.ByteString;
import com.zenrinor.classification.grpc.ClassificationGrpc;
import com.zenrinor.classification.grpc.Image;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.awt.image.BufferedImage;

/**
 * Asks a Classification server for the index of an image's category and answers its name.
 */
public class GrpcClassifier {

    private final String[] categories;
    private final ClassificationGrpc.ClassificationBlockingStub stub;

    public GrpcClassifier(String[] categories) {
        this(categories, "localhost", 50051);
    }

    public GrpcClassifier(String[] categories, String host, int port) {
        this(categories, ManagedChannelBuilder.forAddress(host, port).usePlaintext().build());
    }

    public GrpcClassifier(String[] categories, ManagedChannel channel) {
        this.categories = categories;
        this.stub = ClassificationGrpc.newBlockingStub(channel);
    }

    /**
     * The server gets the pixels as interleaved RGB bytes, row by row from the top-left.
     */
    public String classify(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        // Three bytes a pixel, so a 2x3 image needs 18 bytes.
        byte[] pixels = new byte[width * height * 3];
        int i = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // getRGB answers packed ARGB, and each byte cast keeps only the low 8 bits of its
                // shift, so 0xFF010203 yields 1, 2, 3 and alpha is dropped.
                int rgb = image.getRGB(x, y);
                pixels[i++] = (byte) (rgb >> 16);
                pixels[i++] = (byte) (rgb >> 8);
                pixels[i++] = (byte) rgb;
            }
        }
        Image request = Image.newBuilder()
                .setImageData(ByteString.copyFrom(pixels))
                .setWidth(width)
                .setHeight(height)
                .setChannels(3)
                .build();
        // An index below 0 or past the end of categories throws ArrayIndexOutOfBoundsException.
        return categories[stub.predict(request).getIndex()];
    }
}
