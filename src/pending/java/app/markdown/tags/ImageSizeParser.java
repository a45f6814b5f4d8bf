/*
 * Resolves an image's width and height from its attributes. CSS style declarations are tried
 * first, and the width and height attributes fill in whichever dimension the style left unset.
 * Each raw value goes through parseSize, which splits a trailing unit off the number. The result
 * is an Ej.h_2 built from the two dimensions, either of which may be null.
 */
package app.markdown.tags;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import n.n0_2;

public class ImageSizeParser implements ImageTagHandler.ImageSizeResolver {

    public final yj.b_2 parser;

    public ImageSizeParser(@NonNull yj.b_2 parser) {
        this.parser = parser;
    }

    @Override
    public Ej.h_2 resolveSize(@NonNull Map<String, String> attributes) {
        Ej.h_2.a_2 width = null;
        Ej.h_2.a_2 height = null;

        final String style = attributes.get("style");
        if (!TextUtils.isEmpty(style)) {
            // if style is not empty let's try it first
            final yj.b_2.b_3.a_2 declarations = (yj.b_2.b_3.a_2) parser.b(style);
            // Declarations are walked in order. A later width or height declaration replaces an
            // earlier one, and the loop returns as soon as both are known.
            final yj.b_2.b_3.a_2.a_3 iterator = declarations.new a_3();
            while (iterator.hasNext()) {
                final yj.c_2 declaration = iterator.next();
                final String property = declaration.a();
                if ("width".equals(property)) {
                    width = parseSize(declaration.d());
                } else if ("height".equals(property)) {
                    height = parseSize(declaration.d());
                }
                // check w&h
                if (width != null && height != null) {
                    return new Ej.h_2(width, height);
                }
            }
        }

        // we will check attributes only if width or height was not defined in style
        if (width == null) {
            width = parseSize(attributes.get("width"));
        }

        if (height == null) {
            height = parseSize(attributes.get("height"));
        }

        // Returns when at least one dimension was found. For example, style "width:100px" plus
        // attribute height="50" gives 100 with unit px and 50 with no unit. If neither source
        // defines either dimension, the result is null.
        if (width != null || height != null) {
            return new Ej.h_2(width, height);
        }

        // didn't find any dimension definition
        return null;
    }

    @Nullable
    @n0_2
    public Ej.h_2.a_2 parseSize(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        final int length = value.length();
        final int lastIndex = length - 1;
        // Scans from the end for the last digit; everything up to it is parsed as the number and
        // the rest becomes the unit. "12.5em" gives 12.5 and "em", "50" gives 50 with null units,
        // and "auto" has no digit and returns null.
        for (int i = lastIndex; i > -1; i--) {
            char ch = value.charAt(i);
            if (Character.isDigit(ch)) {
                final float size;
                try {
                    size = Float.parseFloat(value.substring(0, i + 1));
                } catch (NumberFormatException e) {
                    return null;
                }
                final String units;
                if (i == lastIndex) {
                    units = null;
                } else {
                    units = value.substring(i + 1, length);
                }
                return new Ej.h_2.a_2(size, units);
            }
        }
        return null;
    }
}
