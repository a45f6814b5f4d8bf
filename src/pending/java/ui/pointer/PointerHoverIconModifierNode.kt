package ui.pointer

import U1.k0_2

import androidx.compose.ui.node.D0_2
import androidx.compose.ui.node.E0_2
import androidx.compose.ui.node.v0_2

import y1.u_2

/**
 * Defines a [PointerIcon] to be shown when the pointer is hovering over the layout.
 *
 * If [overrideDescendants] is set to true, this node doesn't defer to hovered descendant nodes
 * when its [icon] is applied.
 */
@u_2(parameters = 0)
class PointerHoverIconModifierNode(
    icon: PointerIcon,
    overrideDescendants: Boolean = false
) :
    androidx.compose.ui.e_2.d_2(), D0_2, v0_2, androidx.compose.ui.node.h_2 {
    /**
     * A changed icon is only pushed while hovered; unhovered nodes never touch the icon service.
     */
    var icon = icon
        set(value) {
            if (field != value) {
                field = value
                if (isHovered) updatePointerIcon()
            }
        }

    var overrideDescendants = overrideDescendants
        set(value) {
            if (field != value) {
                field = value
                // Turning overriding on applies this node's icon at once. Turning it off hands the
                // choice back to the nearest hovered node found by the ancestor search.
                if (value) {
                    if (isHovered) applyIcon()
                } else if (isHovered) {
                    updateParentIcon()
                }
            }
        }

    /**
     * Set by Enter and cleared by Exit or g7. Every icon decision reads it, so a stale value would
     * show the wrong icon.
     */
    private var isHovered = false

    val traceName = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun o0(): Any = traceName

    private val pointerIconService: PointerIconService?
        get() = androidx.compose.ui.node.i_2.a(this, k0_2.q())

    /**
     * If the visitor finds a hovered node, that node sets the icon itself and this one stays
     * silent.
     */
    fun updatePointerIcon() {
        var noHoveredDescendant = true

        // If overrideDescendants is false, we want to see if a descendant is hovered.
        // If none is, we want to take our icon.
        if (!overrideDescendants) {
            E0_2.h(this) {
                if (it.isHovered) {
                    noHoveredDescendant = false
                    D0_2.a_2.a_3.CancelTraversal
                } else {
                    D0_2.a_2.a_3.ContinueTraversal
                }
            }
        }

        if (noHoveredDescendant) applyIcon()
    }

    /**
     * Keeps the last hovered node the visitor reports. Below a hovered overriding node the subtree
     * is skipped, so nothing under it can replace it.
     */
    fun findHoverIconAncestor(): PointerHoverIconModifierNode? {
        var nearestOverridingAncestor: PointerHoverIconModifierNode? = null

        E0_2.h(this) {
            var traversal: D0_2.a_2.a_3 = D0_2.a_2.a_3.ContinueTraversal

            if (it.isHovered) {
                nearestOverridingAncestor = it

                if (it.overrideDescendants) traversal = D0_2.a_2.a_3.SkipSubtreeAndContinueTraversal
            }

            traversal
        }

        return nearestOverridingAncestor
    }

    /**
     * Returning true walks every node, so the last hovered overriding node visited wins.
     */
    fun findOverridingDescendant(): PointerHoverIconModifierNode? {
        var overridingNode: PointerHoverIconModifierNode? = null

        E0_2.d(this) {
            if (it.overrideDescendants && it.isHovered) {
                overridingNode = it
            }

            true
        }

        return overridingNode
    }

    override fun O4() {}

    /**
     * Treated like an Exit: hover is cleared and the icon is resolved again without this node.
     */
    override fun g7() {
        isHovered = false

        refreshIconFromParent()
    }

    override fun q4(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        // Only the Main pass reacts, so each Enter or Exit is handled once rather than once per
        // pass.
        if (pass == PointerEventPass.Main) {
            if (pointerEvent.type == PointerEventType.Enter) {
                isHovered = true

                updatePointerIcon()
            } else if (pointerEvent.type == PointerEventType.Exit) {
                isHovered = false

                refreshIconFromParent()
            }
        }
    }

    fun resetIcon() {
        pointerIconService?.setIcon(null)
    }

    fun applyIcon() {
        val overridingDescendant = findOverridingDescendant()

        // If a hovered overriding node is found, it provides our icon.
        // Otherwise, we use our own.
        val newIcon = overridingDescendant?.icon ?: icon

        pointerIconService?.setIcon(newIcon)
    }

    /**
     * The first hovered node visited is taken, and any later hovered overriding node replaces it.
     * If none is hovered, the icon is reset to null.
     */
    fun refreshIconFromParent() {
        var lastHovered: PointerHoverIconModifierNode? = null

        E0_2.d(this) {
            if (lastHovered == null && it.isHovered) {
                lastHovered = it
            } else if (lastHovered != null && it.overrideDescendants && it.isHovered) {
                lastHovered = it
            }

            true
        }

        val overridingNode = lastHovered

        if (overridingNode != null) {
            overridingNode!!.applyIcon()
        } else {
            resetIcon()
        }
    }

    fun updateParentIcon() {
        // An unhovered node must not set the icon.
        if (!isHovered) return

        // Unless this node overrides its descendants, the node found by findHoverIconAncestor
        // applies the icon, with this node as the fallback.
        val ancestor = if (overrideDescendants) {
            this
        } else {
            findHoverIconAncestor() ?: this
        }

        ancestor!!.applyIcon()
    }
}
