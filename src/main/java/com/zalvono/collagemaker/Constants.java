/*
 * Shared constants: a sticker URI key, three action codes and the privacy policy address.
 */
package com.zalvono.collagemaker;

public class Constants {

    public static final String SRC_STICKER_URI = "SRC_STICKER_URI";
    public static final int ACTION_SAVE = 6897;
    public static final int ACTION_DONE = 3654;
    public static final int ACTION_RESET = 6587;
    public static final String PRIVACYPOLICY="https://docs.google.com/document/d/e/EXAMPLE_DOCUMENT_ID/pub";

}
