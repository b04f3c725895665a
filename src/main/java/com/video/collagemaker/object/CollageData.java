/*
 * Holds one collage clip's settings: a video location, an integer duration, and start time, scale
 * ratio and x/y position kept as strings; the accessors only store and return fields, with no
 * parsing or checks.
 */
package com.video.collagemaker.object;

public class CollageData {


    private String videoUrl;
    /**
     * The only numeric field; if never set it reads 0, while the unset string fields read null.
     */
    private int durationTime;
    private String startTime;
    private String scaleRatio;
    /**
     * Coordinates are stored as text exactly as given, with no parsing or range check.
     */
    private String xPoint;
    private String yPoint;



    public int getDurationTime() {
        return durationTime;
    }

    public String getScaleRatio() {
        return scaleRatio;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getXPoint() {
        return xPoint;
    }

    public String getYPoint() {
        return yPoint;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public void setScaleRatio(String scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setXPoint(String xPoint) {
        this.xPoint = xPoint;
    }

    public void setYPoint(String yPoint) {
        this.yPoint = yPoint;
    }
}
