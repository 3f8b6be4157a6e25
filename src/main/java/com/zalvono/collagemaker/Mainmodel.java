/*
 * Holds a color, its name and two image integers. The four-argument constructor stores all four
 * values; the two-argument one stores neither, leaving the fields null or 0.
 */
package com.zalvono.collagemaker;

public class Mainmodel {

    Integer color;
    String colorname;
    int image;
    public int imageId;

    /**
     * image is a primitive int, so passing a null Integer here throws NullPointerException on
     * unboxing.
     */
    public Mainmodel(Integer color, String colorname, Integer image,int imageId) {
        this.color = color;
        this.colorname = colorname;
        this.image = image;
        this.imageId=imageId;
    }

    public Mainmodel(Integer color, String colorname) {
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setColor(Integer color) {
        this.color = color;
    }





    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public Integer getColor() {
        return color;
    }


    public String getColorname() {
        return colorname;
    }

}
