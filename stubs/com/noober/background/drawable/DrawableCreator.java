// Stand-in for BackgroundLibrary (com.noober.background): DrawableCreator.Builder, a GradientDrawable builder
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private float bottomLeft, bottomRight, topLeft, topRight;
        private Integer solidColor;

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        /** The app passes pixel sizes as Int too. */
        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        /** BackgroundLibrary's order: bottom-left, bottom-right, top-left, top-right. */
        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
            this.topLeft = topLeft;
            this.topRight = topRight;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
            if (solidColor != null) drawable.setColor(solidColor);
            return drawable;
        }
    }
}
