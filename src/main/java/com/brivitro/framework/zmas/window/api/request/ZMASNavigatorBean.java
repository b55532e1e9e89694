/*
 * Groups plain data holders, one nested class per navigator request, each made only of public
 * fields for that request's arguments. There is no logic here, so any field left unset keeps the
 * Java default of null, false or 0. The four single-button classes and ButtonInfo repeat the same
 * image URL, text, width and height fields, while LeftButtons and RightButtons carry arrays of
 * ButtonInfo.
 */
package com.brivitro.framework.zmas.window.api.request;

public class ZMASNavigatorBean {

    public static class Title {
        public String title;
    }

    public static class Hidden {
        public boolean hidden;
    }

    public static class PanGR {
        public boolean disablePanGR;
    }

    public static class DisMiss {
        public int numbers;
    }

    public static class TitleColor {
        public String color;
    }

    public static class BackgroundColor {
        public String color;
    }

    public static class LeftButton {
        public String imageUrl;
        public String text;
        public int imageW;
        public int imageH;
    }

    public static class RightButton {
        public String imageUrl;
        public String text;
        public int imageW;
        public int imageH;
    }

    public static class AddLeftButton {
        public String imageUrl;
        public String text;
        public int imageW;
        public int imageH;
    }

    public static class AddRightButton {
        public String imageUrl;
        public String text;
        public int imageW;
        public int imageH;
    }

    public static class LeftButtons {
        /**
         * The array is null unless set, and no length is enforced here.
         */
        public ButtonInfo[] datas;
    }

    public static class RightButtons {
        public ButtonInfo[] datas;
    }

    public static class SingleName {
        public String app_name;
    }

    public static class ButtonInfo {
        public String imageUrl;
        public String text;
        public int imageW;
        public int imageH;
    }

    public static class PopToRoot{
        public boolean animated ;
    }
    public static class RemoveFrontPage{
        public int numbers;
    }
    public static class RegisterPage{
        public String id;
    }

    public static class PopToPage{
        public String id;
        public boolean contain;
    }


}
