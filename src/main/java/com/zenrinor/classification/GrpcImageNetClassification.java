/*
 * Ties the GrpcClassifier base to the category set in Constants.IMAGENET_CATEGORIES, and offers
 * the base's three ways to reach the service: no arguments, a given ManagedChannel, or a host and
 * port.
 */
package com.zenrinor.classification;

import com.zenrinor.utils.Constants;

import io.grpc.ManagedChannel;

public class GrpcImageNetClassification extends GrpcClassifier {

    public GrpcImageNetClassification() {
        super(Constants.IMAGENET_CATEGORIES);
    }

    public GrpcImageNetClassification(ManagedChannel channel) {
        super(Constants.IMAGENET_CATEGORIES, channel);
    }

    public GrpcImageNetClassification(String host, int port) {
        super(Constants.IMAGENET_CATEGORIES, host, port);
    }
}
