/*
 * Holds one protobuf request message of pixel bytes with width, height and channel count, plus its
 * mutable Builder. Values move one way: setters change only the Builder's fields, and build or
 * buildPartial copy all four into a new immutable Image. PARSER fills a fresh Builder through
 * ClassificationProto.mergeFrom and then builds it. Reflective field access for both classes goes
 * through the descriptor's accessor table.
 */
package com.zenrinor.classification.grpc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Serialization, parsing, equals and hashCode come from the protobuf runtime's reflection over
 * ClassificationProto's descriptor.
 */
public final class Image extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:classification.Image)
        ImageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Unset fields read as their proto3 defaults, empty bytes and 0, which is all the default
     * instance ever holds.
     */
    private ByteString imageData_ = ByteString.EMPTY;
    private int width_;
    private int height_;
    private int channels_;

    /**
     * Copies the builder's values at build time, so later setter calls on the same builder leave
     * this message unchanged.
     */
    private Image(Builder builder) {
        super(builder);
        imageData_ = builder.imageData_;
        width_ = builder.width_;
        height_ = builder.height_;
        channels_ = builder.channels_;
    }

    /**
     * Used only for DEFAULT_INSTANCE, whose fields stay at their defaults.
     */
    private Image() {
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to the getters and setters of this class and Builder
        // before reflective access uses them.
        return ClassificationProto.internal_static_classification_Image_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Image.class, Builder.class);
    }

    /**
     * <code>bytes image_data = 1;</code>
     */
    @Override
    public ByteString getImageData() {
        return imageData_;
    }

    /**
     * <code>int32 width = 2;</code>
     */
    @Override
    public int getWidth() {
        return width_;
    }

    /**
     * <code>int32 height = 3;</code>
     */
    @Override
    public int getHeight() {
        return height_;
    }

    /**
     * <code>int32 channels = 4;</code>
     */
    @Override
    public int getChannels() {
        return channels_;
    }

    public static Builder newBuilder() {
        // Starts a builder with no parent builder, holding default values.
        return new Builder(null);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // Starts a fresh builder and merges in every field of this message, so edits to that
        // builder leave this message as it was.
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:classification.Image)
            ImageOrBuilder {
        private ByteString imageData_ = ByteString.EMPTY;
        private int width_;
        private int height_;
        private int channels_;

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Shares the message class's table through DEFAULT_INSTANCE, so builder and message
            // resolve fields the same way.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public Image getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Image build() {
            // Returns the same result as buildPartial, with no check that any field was set.
            return buildPartial();
        }

        @Override
        public Image buildPartial() {
            onBuilt();
            return new Image(this);
        }

        @Override
        public ByteString getImageData() {
            return imageData_;
        }

        public Builder setImageData(ByteString value) {
            imageData_ = value;
            onChanged();
            return this;
        }

        public Builder clearImageData() {
            // Resets to the same empty value a new builder starts with.
            return setImageData(ByteString.EMPTY);
        }

        @Override
        public int getWidth() {
            return width_;
        }

        public Builder setWidth(int value) {
            width_ = value;
            onChanged();
            return this;
        }

        public Builder clearWidth() {
            // Resets to 0, the value a reader sees when width is unset.
            return setWidth(0);
        }

        @Override
        public int getHeight() {
            return height_;
        }

        public Builder setHeight(int value) {
            height_ = value;
            onChanged();
            return this;
        }

        public Builder clearHeight() {
            return setHeight(0);
        }

        @Override
        public int getChannels() {
            return channels_;
        }

        public Builder setChannels(int value) {
            channels_ = value;
            onChanged();
            return this;
        }

        public Builder clearChannels() {
            return setChannels(0);
        }

        // @@protoc_insertion_point(builder_scope:classification.Image)
    }

    // @@protoc_insertion_point(class_scope:classification.Image)
    private static final Image DEFAULT_INSTANCE = new Image();

    public static Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Image> PARSER = new AbstractParser<Image>() {
        @Override
        public Image parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a new builder, so parses share no state.
            return ClassificationProto.mergeFrom(newBuilder(), input, extensionRegistry).buildPartial();
        }
    };

    @Override
    public Parser<Image> getParserForType() {
        return PARSER;
    }

    @Override
    public Image getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
