/*
 * Plugin that, once registered, hands sj.a_2 a processor that finds links in text and marks them
 * in the visitor's builder. The processor runs Android's Linkify.addLinks, or v3.c_2.f when
 * extended linking is on, on a copy of each text. It then collects the resulting URLSpans and, for
 * each one, calls z_2.r with a span from the factory and the range shifted by the text's start
 * position. The flags and the extended switch are fixed at construction through the create
 * overloads.
 */
package linkify;

import Qn.r_2;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import n.O_2;

import rj.i_2;
import rj.m_2;
import rj.v_2;
import rj.y_2;
import rj.z_2;

public class LinkifyPlugin extends rj.a_2 {
    public static boolean useExtendedLinkifyOf(LinkifyPlugin linkifyPlugin) {
        return linkifyPlugin.useExtendedLinkify;
    }

    public static int linkifyFlagsOf(LinkifyPlugin linkifyPlugin) {
        return linkifyPlugin.linkifyFlags;
    }

    @O_2
    public static LinkifyPlugin create() {
        // The flags come from create(boolean), so create() means flags 7 without extended linking.
        return create(false);
    }

    @O_2
    public static LinkifyPlugin create(int flags) {
        // Flag-only overload, with extended linking left off.
        return new LinkifyPlugin(flags, false);
    }

    @O_2
    public static LinkifyPlugin create(int flags, boolean useExtendedLinkify) {
        return new LinkifyPlugin(flags, useExtendedLinkify);
    }

    @O_2
    public static LinkifyPlugin create(boolean useExtendedLinkify) {
        // 7 = web URLs, e-mail addresses and phone numbers
        return new LinkifyPlugin(7, useExtendedLinkify);
    }

    public static class LinkifyProcessor implements sj.a_2.p_2 {
        public final int flags;

        public LinkifyProcessor(int flags) {
            this.flags = flags;
        }

        @Override  // sj.a_2.p_2
        public void a(@O_2 m_2 visitor, @O_2 String text, int start) {
            // When the lookup for r_2.class yields null, no spans are added.
            y_2 spanFactory = visitor.y().f().a(r_2.class);
            if (spanFactory == null) {
                return;
            }
            // Linking runs on a separate SpannableStringBuilder copy; spans are read from that
            // copy and then mapped into the visitor's builder.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            if(this.addLinks(builder, this.flags)) {
                int length = builder.length();
                URLSpan[] spans = builder.getSpans(0, length, URLSpan.class);
                if(spans != null && spans.length > 0) {
                    v_2 props = visitor.n();
                    z_2 spannableBuilder = visitor.builder();
                    for(int index = 0; index < spans.length; ++index) {
                        URLSpan span = spans[index];
                        // props is passed along with this span's URL before spanFactory.a receives
                        // the same props.
                        sj.b_2.e.h(props, span.getURL());
                        // Offsets in the copy are relative to text, so start is added: with start
                        // = 10, a link found at 4 to 15 lands at 14 to 25 in spannableBuilder.
                        z_2.r(spannableBuilder, spanFactory.a(visitor.y(), props), builder.getSpanStart(span) + start, builder.getSpanEnd(span) + start);
                    }
                }
            }
        }

        public boolean addLinks(@O_2 Spannable spannable, int mask) {
            // Linkify.addLinks returns true only when it applied at least one link, which lets a
            // skip span collection when there are none.
            return Linkify.addLinks(spannable, mask);
        }
    }

    public static class PatternLinkifyProcessor extends LinkifyProcessor {
        public PatternLinkifyProcessor(int flags) {
            super(flags);
        }

        @Override  // linkify.LinkifyPlugin$LinkifyProcessor
        public boolean addLinks(@O_2 Spannable spannable, int mask) {
            return v3.c_2.f(spannable, mask);
        }
    }

    public final int linkifyFlags;
    public final boolean useExtendedLinkify;

    public LinkifyPlugin(int linkifyFlags, boolean useExtendedLinkify) {
        super(0);
        this.linkifyFlags = linkifyFlags;
        this.useExtendedLinkify = useExtendedLinkify;
    }

    @Override  // rj.a_2
    public void i(@O_2 i_2.b_2 registry) {
        registry.c(sj.a_2.class, new i_2.a_2<sj.a_2>() {
            @Override  // rj.i_2$a_2
            public void a(@O_2 sj.a_2 plugin) {
                sj.a_2.p_2 processor;
                // The choice is made each time the callback runs, using the flags and switch
                // captured at construction.
                if(LinkifyPlugin.this.useExtendedLinkify) {
                    processor = new PatternLinkifyProcessor(LinkifyPlugin.this.linkifyFlags);
                }
                else {
                    processor = new LinkifyProcessor(LinkifyPlugin.this.linkifyFlags);
                }
                plugin.o(processor);
            }
        });
    }
}
