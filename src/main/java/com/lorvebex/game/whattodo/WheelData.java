package com.lorvebex.game.whattodo;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The wheel that every screen shares: read and written as WheelData.state, and statically as
 * WheelState.
 */
public class WheelData {
    /**
     * The fields are static, so this instance holds nothing of its own: WheelData.state.choices
     * and WheelState.choices are the same list.
     */
    public static final WheelState state = new WheelState();

    public static class WheelState {
        /** Choice texts, in row order. */
        public static ArrayList<String> choices = new ArrayList<String>();
        /** Colors of the choices, as decimal ARGB ints, in row order. */
        public static ArrayList<String> colors = new ArrayList<String>();
        /**
         * Colors for Color.parseColor. MainActivity reads index choiceCount after the new row has
         * raised it, so 15 choices read indexes 1 to 15.
         */
        public static String[] defaultColors = {"#E53935", "#1E88E5", "#43A047", "#FB8C00",
                "#8E24AA", "#00ACC1", "#FDD835", "#6D4C41", "#D81B60", "#3949AB", "#7CB342",
                "#F4511E", "#546E7A", "#00897B", "#C0CA33", "#5E35B1"};
        public static String wheelTitle = "";
        /** Numeric id of the stored row, also the name of the saved image. */
        public static String wheelId = "";
        /**
         * The saved-wheel screen shows this same object after an edit, and it matches the image
         * the spin screen saves.
         */
        public static Bitmap wheelBitmap;
    }
}
