package com.zalvono.collagemaker;

/**
 * One background of a picture list: its drawable and a name.
 */
public class BackgroundModel {

    public int imageId;
    String name;

    public BackgroundModel(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }
}
