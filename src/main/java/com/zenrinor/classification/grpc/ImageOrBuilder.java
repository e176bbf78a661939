package com.zenrinor.classification.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The getters never return null. An unset int reads as 0, and unset image_data reads as an empty
 * ByteString.
 */
public interface ImageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:classification.Image)
        MessageOrBuilder {

    /**
     * <code>bytes image_data = 1;</code>
     */
    ByteString getImageData();

    /**
     * <code>int32 width = 2;</code>
     */
    int getWidth();

    /**
     * <code>int32 height = 3;</code>
     */
    int getHeight();

    /**
     * <code>int32 channels = 4;</code>
     */
    int getChannels();
}
