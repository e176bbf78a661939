/*
 * Builds the protobuf FileDescriptor for classification.proto from an embedded serialized
 * descriptor while the class initializes. Then it picks the message descriptors by position and
 * creates field accessor tables that map each proto field to accessor names. Code in the package
 * reads these static fields for reflection, and ClassificationGrpc reaches the file through
 * getDescriptor. No extensions are declared, so the registration methods do nothing. mergeFrom is
 * a shared parse helper that turns every read failure into InvalidProtocolBufferException.
 */
package com.zenrinor.classification.grpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class ClassificationProto {

    static final Descriptors.Descriptor internal_static_classification_Prediction_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_classification_Prediction_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_classification_Image_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_classification_Image_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * initializer; it is null until internalBuildGeneratedFileFrom calls back.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized file descriptor, split into concatenated literals; it is handed straight
        // to the runtime and never read directly.
        String[] descriptorData = {"\n\024classification.proto\022\016classification\"\033" +
                "\n\nPrediction\022\r\n\005index\030\001 \001(\005\"L\n\005Image\022\022\n" +
                "\nimage_data\030\001 \001(\014\022\r\n\005width\030\002 \001(\005\022\016\n\006hei" +
                "ght\030\003 \001(\005\022\020\n\010channels\030\004 \001(\0052P\n\016Classifi" +
                "cation\022>\n\007Predict\022\025.classification.Image" +
                "\032\032.classification.Prediction\"\000B?\n com.vi" +
                "sion4j.classification.grpcB\023Classificati" +
                "onProtoP\001\242\002\003HLWb\006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Returning null tells the runtime there is no extension registry to reparse
                    // options with.
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Passes an empty array because the file imports no other proto files; this has to run
        // before the getDescriptor calls below, which would otherwise see null.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Index 0 follows the order in which the file declares its message types; reordering the
        // messages in the descriptor would attach the wrong names and tables here.
        internal_static_classification_Prediction_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is a field's camel-cased accessor stem, for example "Index" for getIndex,
        // listed in field order.
        internal_static_classification_Prediction_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_classification_Prediction_descriptor,
                new String[]{"Index",});
        internal_static_classification_Image_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Four stems, one for each of the four Image fields, in field-number order.
        internal_static_classification_Image_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_classification_Image_descriptor,
                new String[]{"ImageData", "Width", "Height", "Channels",});
    }

    private ClassificationProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast chooses the Lite overload; without it, overload resolution picks the more
        // specific ExtensionRegistry version and the method calls itself forever.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Non-null only after the static initializer has run, so any class that calls this
        // triggers that setup first.
        return descriptor;
    }

    /**
     * The message parsers share this. It reads the input into the builder through the runtime's
     * reflection over the descriptor above.
     */
    static <B extends Message.Builder> B mergeFrom(B builder, CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Merges the parsed fields into the given builder and returns it, so callers can chain a
        // build call.
        try {
            builder.mergeFrom(input, extensionRegistry);
            return builder;
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException is itself an IOException, so it is caught first and
            // rethrown unchanged instead of being wrapped twice.
            throw e;
        } catch (IOException e) {
            // Wraps any other read failure so that callers deal with a single exception type.
            throw new InvalidProtocolBufferException(e);
        }
    }

}
