/*
 * Defines the client and server bindings for one unary gRPC call,
 * "classification.Classification/Predict", which sends an Image and gets back a Prediction.
 * getPredictMethodHelper builds the method descriptor once and caches it, and every stub, the
 * server binding and the service descriptor go through it. Clients pick one of three stubs
 * (callback, blocking or future); each one opens a call on its channel with its own CallOptions.
 * On the server, ClassificationImplBase.bindService wraps the implementation in MethodHandlers,
 * which dispatches on an integer method id back to predict. The service descriptor is also built
 * lazily and points to ClassificationProto's file descriptor for reflection.
 */
package com.zenrinor.classification.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;

public final class ClassificationGrpc {

    private ClassificationGrpc() {
    }

    /**
     * generateFullMethodName joins this with "Predict" as "classification.Classification/Predict",
     * the path both sides must match; the same string names the ServiceDescriptor.
     */
    public static final String SERVICE_NAME = "classification.Classification";

    // Static method descriptors that strictly reflect the proto.
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
    @Deprecated
    public static final io.grpc.MethodDescriptor<Image,
            Prediction> METHOD_PREDICT = getPredictMethodHelper();

    /**
     * Holds the descriptor built by getPredictMethodHelper. It is volatile so that a thread
     * reading it as non-null outside the lock sees a fully built object. It has no initializer, so
     * the value stored while METHOD_PREDICT is initialized earlier in class setup is not reset
     * afterwards.
     */
    private static volatile io.grpc.MethodDescriptor<Image, Prediction> getPredictMethod;

    /**
     * Returns the same cached instance that METHOD_PREDICT holds, because both come from
     * getPredictMethodHelper.
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
    public static io.grpc.MethodDescriptor<Image, Prediction> getPredictMethod() {
        return getPredictMethodHelper();
    }

    /**
     * Double-checked lazy initialization: a lock-free read on the fast path, then a locked
     * re-check, so exactly one descriptor is ever published.
     */
    private static io.grpc.MethodDescriptor<Image, Prediction> getPredictMethodHelper() {
        io.grpc.MethodDescriptor<Image, Prediction> getPredictMethod;
        if ((getPredictMethod = ClassificationGrpc.getPredictMethod) == null) {
            synchronized (ClassificationGrpc.class) {
                // Re-reads under the lock because another thread may have built the descriptor
                // between the first check and entering the monitor; skipping this check could
                // leave callers holding different descriptor instances.
                if ((getPredictMethod = ClassificationGrpc.getPredictMethod) == null) {
                    // UNARY means one request message and one response. The marshallers, built
                    // from the default instances, serialize and parse Image and Prediction. The
                    // method supplier lets reflection-based tools find the proto method by the
                    // name "Predict".
                    ClassificationGrpc.getPredictMethod = getPredictMethod =
                            io.grpc.MethodDescriptor.<Image, Prediction>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            SERVICE_NAME, "Predict"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            Image.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            Prediction.getDefaultInstance()))
                                    .setSchemaDescriptor(new ClassificationMethodDescriptorSupplier("Predict"))
                                    .build();
                }
            }
        }
        return getPredictMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static ClassificationStub newStub(io.grpc.Channel channel) {
        return new ClassificationStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static ClassificationBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        return new ClassificationBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static ClassificationFutureStub newFutureStub(
            io.grpc.Channel channel) {
        return new ClassificationFutureStub(channel);
    }

    /**
     * Server implementations extend this and override predict; any call the subclass does not
     * override is answered with UNIMPLEMENTED.
     */
    public static abstract class ClassificationImplBase implements io.grpc.BindableService {

        public void predict(Image request,
                            io.grpc.stub.StreamObserver<Prediction> responseObserver) {
            // Sends an UNIMPLEMENTED status to the observer instead of a response, so a client
            // gets an error rather than a hang.
            ServerCalls.asyncUnimplementedUnaryCall(getPredictMethodHelper(), responseObserver);
        }

        @Override
        public final io.grpc.ServerServiceDefinition bindService() {
            // Pairs the Predict descriptor with a handler that routes to this instance's predict
            // through METHODID_PREDICT. The method is final so a subclass cannot unbind it, and
            // the descriptor from getServiceDescriptor lists this same method.
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPredictMethodHelper(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            Image,
                                            Prediction>(
                                            this, METHODID_PREDICT)))
                    .build();
        }
    }

    /**
     * Non-blocking client: predict returns at once and the result or error arrives through the
     * StreamObserver callbacks.
     */
    public static final class ClassificationStub extends io.grpc.stub.AbstractStub<ClassificationStub> {
        private ClassificationStub(io.grpc.Channel channel) {
            super(channel);
        }

        private ClassificationStub(io.grpc.Channel channel,
                                   io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when methods such as withDeadline make a copy with new
         * CallOptions; returning the concrete type keeps predict available on the copy.
         */
        @Override
        protected ClassificationStub build(io.grpc.Channel channel,
                                           io.grpc.CallOptions callOptions) {
            return new ClassificationStub(channel, callOptions);
        }

        public void predict(Image request,
                            io.grpc.stub.StreamObserver<Prediction> responseObserver) {
            // Opens the call with this stub's CallOptions, so a deadline or other option set on
            // the stub applies to this request.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPredictMethodHelper(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class ClassificationBlockingStub extends io.grpc.stub.AbstractStub<ClassificationBlockingStub> {
        private ClassificationBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private ClassificationBlockingStub(io.grpc.Channel channel,
                                           io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ClassificationBlockingStub build(io.grpc.Channel channel,
                                                   io.grpc.CallOptions callOptions) {
            return new ClassificationBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the reply arrives; a non-OK status is thrown as
         * StatusRuntimeException instead of being returned.
         */
        public Prediction predict(Image request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getPredictMethodHelper(), getCallOptions(), request);
        }
    }

    public static final class ClassificationFutureStub extends io.grpc.stub.AbstractStub<ClassificationFutureStub> {
        private ClassificationFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private ClassificationFutureStub(io.grpc.Channel channel,
                                         io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ClassificationFutureStub build(io.grpc.Channel channel,
                                                 io.grpc.CallOptions callOptions) {
            return new ClassificationFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<Prediction> predict(
                Image request) {
            // The returned future completes with the Prediction, or fails with the call's status
            // error.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPredictMethodHelper(), getCallOptions()), request);
        }
    }

    /**
     * The only method id, used by MethodHandlers to dispatch; the server binding passes it when
     * the handler is created.
     */
    private static final int METHODID_PREDICT = 0;

    /**
     * Implements all four gRPC handler shapes so one adapter type can serve any method kind; this
     * service registers it only as a unary handler.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final ClassificationImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(ClassificationImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_PREDICT:
                    serviceImpl.predict((Image) request,
                            (io.grpc.stub.StreamObserver<Prediction>) responseObserver);
                    break;
                default:
                    // Any id other than METHODID_PREDICT means the binding and the switch no
                    // longer agree.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // No streaming methods exist, so every id ends in AssertionError; this path is reached
            // only if a streaming binding uses this handler.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Links gRPC's descriptor lookups to the protobuf FileDescriptor from ClassificationProto.
     */
    private static abstract class ClassificationBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        ClassificationBaseDescriptorSupplier() {
        }

        @Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return ClassificationProto.getDescriptor();
        }

        @Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            // findServiceByName returns null when the file has no service named "Classification",
            // so this name must match the one in the proto descriptor.
            return getFileDescriptor().findServiceByName("Classification");
        }
    }

    /**
     * Used as the schema descriptor for the whole service in getServiceDescriptor, where no single
     * method applies.
     */
    private static final class ClassificationFileDescriptorSupplier
            extends ClassificationBaseDescriptorSupplier {
        ClassificationFileDescriptorSupplier() {
        }
    }

    private static final class ClassificationMethodDescriptorSupplier
            extends ClassificationBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        private final String methodName;

        ClassificationMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            // Looks the method up by name on each call; a name missing from the service gives
            // null.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Cached service descriptor, published with the same volatile double-checked pattern as the
     * method descriptor.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Calls getPredictMethodHelper while holding the class monitor that the helper may also lock;
     * Java monitors are reentrant, so this nesting does not deadlock.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ClassificationGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new ClassificationFileDescriptorSupplier())
                            .addMethod(getPredictMethodHelper())
                            .build();
                }
            }
        }
        return result;
    }
}
