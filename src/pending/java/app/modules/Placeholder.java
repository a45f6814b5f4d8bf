/*
 * Supplies the delimiter text for a BaseNode subtype. getOpening and getClosing both return
 * PLACEHOLDER, so changing that constant changes both sides.
 */
package app.modules;

import nodes.BaseNode;
import nodes.DelimiterPair;

/**
 * A node whose opening and closing delimiters are both `~~`.
 */
public class Placeholder extends BaseNode implements DelimiterPair {

    public static final String PLACEHOLDER = "~~";

    public Placeholder() {
        super(0);
    }

    @Override
    public String getOpening() {
        return PLACEHOLDER;
    }

    @Override
    public String getClosing() {
        return PLACEHOLDER;
    }

    public Placeholder(int i) {
        super(0);
    }
}
