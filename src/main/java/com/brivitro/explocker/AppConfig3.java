package com.brivitro.explocker;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared settings of the image viewer: the page that shows it and the placeholder image of its
 * photo and video pages (-1 for none).
 */
public class AppConfig3 {

    public static AppConfig3 instance;

    public Context context;

    public AppCompatActivity activity;

    public int placeholderRes = -1;

    public static AppConfig3 getInstance() {
        if (instance == null) {
            instance = new AppConfig3();
        }
        return instance;
    }
}
