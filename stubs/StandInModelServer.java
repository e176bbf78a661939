// A plain stand-in for the ImageNet model server, which can't be had here: no model weights can be
// fetched. It answers Predict with the sum of the unsigned bytes of image_data modulo 1000, so
// different images get different categories, but no model's answer.

import com.zenrinor.classification.grpc.ClassificationGrpc;
import com.zenrinor.classification.grpc.Image;
import com.zenrinor.classification.grpc.Prediction;

import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;

public class StandInModelServer extends ClassificationGrpc.ClassificationImplBase {

    @Override
    public void predict(Image request, StreamObserver<Prediction> responseObserver) {
        long sum = 0;
        for (byte b : request.getImageData()) {
            sum += b & 0xFF;
        }
        responseObserver.onNext(Prediction.newBuilder().setIndex((int) (sum % 1000)).build());
        responseObserver.onCompleted();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 50051;
        ServerBuilder.forPort(port).addService(new StandInModelServer()).build().start().awaitTermination();
    }
}
