/*
 * Carries the server's answer as one int index, in a protobuf message whose immutable instances
 * are built from a mutable Builder. setIndex changes only the builder, and build copies the index
 * into a new Prediction. PARSER fills a fresh Builder through ClassificationProto.mergeFrom and
 * builds it, and reflective field access goes through the descriptor's accessor table.
 */
package com.zenrinor.classification.grpc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Serialization, parsing, equals and hashCode come from the protobuf runtime's reflection over
 * ClassificationProto's descriptor.
 */
public final class Prediction extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:classification.Prediction)
        PredictionOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Reads 0 when the index was never set, which is also the default instance's value.
     */
    private int index_;

    /**
     * Takes the builder's index at build time; later setIndex calls on that builder don't change
     * this message.
     */
    private Prediction(Builder builder) {
        super(builder);
        index_ = builder.index_;
    }

    private Prediction() {
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ClassificationProto.internal_static_classification_Prediction_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Prediction.class, Builder.class);
    }

    /**
     * <code>int32 index = 1;</code>
     */
    @Override
    public int getIndex() {
        return index_;
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // Copies the index into a new builder, so editing that builder leaves this message
        // untouched.
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:classification.Prediction)
            PredictionOrBuilder {
        private int index_;

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Uses the same table as the message class, reached through DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public Prediction getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Prediction build() {
            // No check that the index was set: same result as buildPartial.
            return buildPartial();
        }

        @Override
        public Prediction buildPartial() {
            onBuilt();
            return new Prediction(this);
        }

        @Override
        public int getIndex() {
            return index_;
        }

        public Builder setIndex(int value) {
            index_ = value;
            onChanged();
            return this;
        }

        public Builder clearIndex() {
            // Sets 0, the same value a new builder starts with and a reader sees when the field is
            // unset.
            return setIndex(0);
        }

        // @@protoc_insertion_point(builder_scope:classification.Prediction)
    }

    // @@protoc_insertion_point(class_scope:classification.Prediction)
    private static final Prediction DEFAULT_INSTANCE = new Prediction();

    public static Prediction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Prediction> PARSER = new AbstractParser<Prediction>() {
        @Override
        public Prediction parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a new builder, so parses share no state.
            return ClassificationProto.mergeFrom(newBuilder(), input, extensionRegistry).buildPartial();
        }
    };

    @Override
    public Parser<Prediction> getParserForType() {
        return PARSER;
    }

    @Override
    public Prediction getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
