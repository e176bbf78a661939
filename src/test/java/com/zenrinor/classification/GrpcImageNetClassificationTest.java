/*
 * Runs a real gRPC server on a free local port for each test, reached through a plaintext channel
 * that the @After method shuts down along with the server. The answers999 service records each
 * request it gets in a shared list and replies with index 999. One test checks how
 * GrpcImageNetClassification packs pixels and names the answer, one calls the future and async
 * stubs, and one checks that a service without predict answers UNIMPLEMENTED.
 */
package com.zenrinor.classification;

import com.zenrinor.classification.grpc.ClassificationGrpc;
import com.zenrinor.classification.grpc.Image;
import com.zenrinor.classification.grpc.Prediction;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import org.junit.After;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class GrpcImageNetClassificationTest {

    /**
     * Filled in call order, so the second test finds its async request at index 1, after the
     * future call's at index 0.
     */
    private final List<Image> requests = new ArrayList<>();
    private Server server;
    private ManagedChannel channel;

    private final ClassificationGrpc.ClassificationImplBase answers999 =
            new ClassificationGrpc.ClassificationImplBase() {
                @Override
                public void predict(Image request, StreamObserver<Prediction> responseObserver) {
                    requests.add(request);
                    responseObserver.onNext(Prediction.newBuilder().setIndex(999).build());
                    responseObserver.onCompleted();
                }
            };

    private int serve(ClassificationGrpc.ClassificationImplBase service) throws Exception {
        // Port 0 lets the OS pick a free port; getPort answers the one actually bound.
        server = ServerBuilder.forPort(0).addService(service).build().start();
        channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
        return server.getPort();
    }

    @After
    public void stop() {
        channel.shutdownNow();
        server.shutdownNow();
    }

    @Test
    public void classifySendsRgbRowsAndNamesTheAnsweredCategory() throws Exception {
        BufferedImage image = new BufferedImage(2, 3, BufferedImage.TYPE_INT_RGB);
        byte[] expected = new byte[2 * 3 * 3];
        for (int i = 0; i < 6; i++) {
            // Pixel i goes to x = i % 2, y = i / 2, row by row, with channels 3i, 3i+1, 3i+2; for
            // i = 3 that is (1, 1) holding 9, 10, 11, so the packed bytes run 0 to 17.
            image.setRGB(i % 2, i / 2, (3 * i << 16) | (3 * i + 1 << 8) | (3 * i + 2));
        }
        for (int i = 0; i < expected.length; i++) {
            expected[i] = (byte) i;
        }

        String category = new GrpcImageNetClassification("localhost", serve(answers999)).classify(image);

        // 999 is the index answers999 returns for every request.
        assertEquals("toilet tissue", category);
        Image sent = requests.get(0);
        assertEquals(2, sent.getWidth());
        assertEquals(3, sent.getHeight());
        assertEquals(3, sent.getChannels());
        assertArrayEquals(expected, sent.getImageData().toByteArray());
    }

    @Test
    public void futureAndAsyncStubsReturnTheServersIndex() throws Exception {
        serve(answers999);
        Image image = Image.newBuilder().setWidth(1).build();

        assertEquals(999, ClassificationGrpc.newFutureStub(channel).predict(image).get().getIndex());

        CompletableFuture<Prediction> answer = new CompletableFuture<>();
        // The callbacks run on a gRPC thread; the CompletableFuture hands the result to the test
        // thread, and onError makes get throw rather than wait forever.
        ClassificationGrpc.newStub(channel).predict(image, new StreamObserver<Prediction>() {
            public void onNext(Prediction value) {
                answer.complete(value);
            }

            public void onError(Throwable t) {
                answer.completeExceptionally(t);
            }

            public void onCompleted() {
            }
        });
        assertEquals(999, answer.get().getIndex());
        assertEquals(image, requests.get(1));
    }

    @Test
    public void serviceWithoutPredictAnswersUnimplemented() throws Exception {
        // An empty subclass keeps the base class's predict, which fails the call with
        // UNIMPLEMENTED.
        serve(new ClassificationGrpc.ClassificationImplBase() {
        });
        try {
            ClassificationGrpc.newBlockingStub(channel).predict(Image.getDefaultInstance());
            // Reached only if the call returns instead of throwing.
            fail();
        } catch (StatusRuntimeException e) {
            assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
        }
    }
}
