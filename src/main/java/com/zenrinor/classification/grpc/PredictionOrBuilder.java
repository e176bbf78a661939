package com.zenrinor.classification.grpc;

import com.google.protobuf.MessageOrBuilder;

/**
 * An unset index reads as 0.
 */
public interface PredictionOrBuilder extends
        // @@protoc_insertion_point(interface_extends:classification.Prediction)
        MessageOrBuilder {

    /**
     * <code>int32 index = 1;</code>
     */
    int getIndex();
}
