/*
 * Renders ol and ul tags by visiting every child of the list and placing one list-item span over
 * each li child. Ordered lists number items from 1, counting only li children, while bullet lists
 * record the nesting depth instead. Both kinds write into the shared props object just before each
 * factory.a call.
 */
package app.markdown.tags;

import Qn.u_2;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

import rj.g_2;
import rj.m_2;
import rj.v_2;
import rj.y_2;
import rj.z_2;

import yj.f_2;
import yj.j_2;
import yj.n_2;

public class ListTagHandler extends n_2 {

    public ListTagHandler() {
        super(0);
    }

    /**
     * Counts ol or ul ancestors, starting from the parent so the node itself is excluded: a
     * top-level list gives 0, and a ul inside an li of another ul gives 1.
     */
    public static int getListDepth(@NonNull f_2.a_2 node) {
        int depth = 0;
        while ((node = node.parent()) != null) {
            if ("ul".equals(node.name()) || "ol".equals(node.name())) {
                depth += 1;
            }
        }
        return depth;
    }

    @Override
    public void a(@NonNull m_2 visitor, @NonNull j_2 renderer, @NonNull f_2 tag) {
        // Unlike the other handlers, nothing at all happens when tag.b() is false.
        if (!tag.b()) {
            return;
        }
        final f_2.a_2 list = tag.a();
        final boolean ordered = "ol".equals(list.name());
        final boolean unordered = "ul".equals(list.name());

        if (!ordered && !unordered) {
            return;
        }

        final g_2 configuration = visitor.y();
        final v_2 props = visitor.n();
        final y_2 factory = configuration.f().a(u_2.class);

        final int depth = getListDepth(list);

        int index = 1;
        for (f_2.a_2 item : list.g()) {
            // Children are visited even when no factory is registered; only span creation is
            // skipped.
            n_2.c(visitor, renderer, item);

            if (factory != null && "li".equals(item.name())) {
                if (ordered) {
                    sj.b_2.a.h(props, sj.b_2.a_2.ORDERED);
                    sj.b_2.c.h(props, index);
                    index += 1;
                } else {
                    sj.b_2.a.h(props, sj.b_2.a_2.BULLET);
                    sj.b_2.b.h(props, depth);
                }

                final Object span = factory.a(configuration, props);
                z_2.r(visitor.builder(), span, item.start(), item.e());
            }
        }
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Arrays.asList("ol", "ul");
    }

    public ListTagHandler(int i) {
        super(0);
    }
}
