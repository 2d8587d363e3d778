package com.welnotor.tvguide.sonyliv;

/**
 * The look of a {@link LIV_TemplateView}; the default style keeps the template's own look.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
