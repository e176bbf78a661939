package com.zenrinor.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class Constants {

    /**
     * The 1000 ImageNet category names, one a line of imagenet_categories.txt, in the order of the
     * model's output indexes.
     */
    public static final String[] IMAGENET_CATEGORIES = readLines("imagenet_categories.txt");

    private Constants() {
    }

    private static String[] readLines(String resource) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Constants.class.getResourceAsStream(resource), StandardCharsets.UTF_8))) {
            return reader.lines().toArray(String[]::new);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
