// Compose UI stand-in (renderer stand-in, no drawing): one node of the composition's tree, keeping
// what a person would see or use: text, content description, click and toggle actions, and a text
// field's value and change callback.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ComposeNode {
    public String kind;
    public final ArrayList<ComposeNode> children = new ArrayList<>();
    public ComposeNode parent;

    public String text;
    public String contentDescription;
    public Object onClick;
    public Object onLongClick;
    /** A toggle's change callback (called with the new checked value) and its checked state. */
    public Object onToggle;
    public Boolean checked;
    /** A text field's value and change callback; isTextField marks a node that takes typing. */
    public boolean isTextField;
    public Object fieldValue;
    public Object onValueChange;
    /** What the field shows when it does not show its value as it is (a password's bullets). */
    public String shownValue;
    public boolean enabled = true;
    public ChildRole role = ChildRole.DEFAULT;

    public Object modifier;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    /** What the node factory built when it is not a ComposeNode itself (a decompiled layout node). */
    public Object impl;

    public ComposeNode(String kind) {
        this.kind = kind;
    }

    public ComposeNode() {
        this("Layout");
    }

    /** Takes a new modifier: what the node does and says comes from it afresh. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        contentDescription = null;
        onClick = null;
        onLongClick = null;
        onToggle = null;
        checked = null;
        enabled = true;
        NodeSemantics.applyModifier(this, modifier);
    }

    public void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
        if (policy instanceof NodeKind) {
            kind = ((NodeKind) policy).nodeKind();
        }
    }

    public void setRole(ChildRole role) {
        this.role = role;
    }

    public void setLocals(Object locals) {
        this.locals = locals;
    }

    public void setKeyHash(int keyHash) {
        this.keyHash = keyHash;
    }

    public List<ComposeNode> getChildren() {
        return children;
    }

    /** The field's text, whether the field keeps a String or a value object with a text. */
    public String fieldText() {
        if (fieldValue == null) {
            return null;
        }
        if (fieldValue instanceof CharSequence) {
            return fieldValue.toString();
        }
        Object text = NodeSemantics.property(fieldValue, "getText");
        return text != null ? text.toString() : fieldValue.toString();
    }

    boolean isPlain() {
        return text == null && contentDescription == null && onClick == null && onLongClick == null && onToggle == null && !isTextField && checked == null;
    }

    public void dump(StringBuilder out, int depth) {
        // A plain layout node with one child adds nothing to read: its child stands in its place.
        if (isPlain() && "Layout".equals(kind) && children.size() == 1 && parent != null) {
            children.get(0).dump(out, depth);
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (contentDescription != null) {
            out.append(" desc=\"").append(contentDescription).append('"');
        }
        if (isTextField) {
            String shown = shownValue != null ? shownValue : fieldText();
            out.append(" value=\"").append(shown == null ? "" : shown).append('"');
        }
        if (checked != null) {
            out.append(checked ? " [on]" : " [off]");
        }
        if (onClick != null) {
            out.append(" [click]");
        }
        if (onToggle != null) {
            out.append(" [toggle]");
        }
        if (isTextField && onValueChange != null) {
            out.append(" [type]");
        }
        if (!enabled) {
            out.append(" [disabled]");
        }
        out.append('\n');
        for (ComposeNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    /** The first node, depth first, whose text or content description is the label. */
    public ComposeNode find(String label) {
        if (label.equals(text) || label.equals(contentDescription) || (isTextField && label.equals(fieldText()))) {
            return this;
        }
        for (ComposeNode child : children) {
            ComposeNode found = child.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Collects every node whose text or content description contains the fragment. */
    public void findAll(String fragment, List<ComposeNode> into) {
        if ((text != null && text.contains(fragment)) || (contentDescription != null && contentDescription.contains(fragment))) {
            into.add(this);
        }
        for (ComposeNode child : children) {
            child.findAll(fragment, into);
        }
    }

    /** The first text field at or under this node. */
    public ComposeNode firstTextField() {
        if (isTextField) {
            return this;
        }
        for (ComposeNode child : children) {
            ComposeNode found = child.firstTextField();
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks this node, or the nearest node above it that takes a click (a button around its label). */
    public boolean click() {
        for (ComposeNode node = this; node != null; node = node.parent) {
            if (node.onClick != null || node.onToggle != null) {
                // A disabled control takes the click and does nothing, as on a screen.
                if (!node.enabled) {
                    return false;
                }
                if (node.onClick != null) {
                    NodeSemantics.call(node.onClick);
                    return true;
                }
                return node.toggle();
            }
        }
        return false;
    }

    /** Long-presses this node, or the nearest node above it that takes a long press (a message row). */
    public boolean longClick() {
        for (ComposeNode node = this; node != null; node = node.parent) {
            if (node.onLongClick != null) {
                if (!node.enabled) {
                    return false;
                }
                NodeSemantics.call(node.onLongClick);
                return true;
            }
        }
        return false;
    }

    public boolean toggle() {
        for (ComposeNode node = this; node != null; node = node.parent) {
            if (node.onToggle != null) {
                if (!node.enabled) {
                    return false;
                }
                NodeSemantics.call(node.onToggle, node.checked == null || !node.checked);
                return true;
            }
        }
        return click();
    }

    /** Types into this node's text field (or the first field under it): the field's text becomes text. */
    public boolean type(String newText) {
        ComposeNode field = firstTextField();
        if (field == null) {
            for (ComposeNode node = parent; node != null && field == null; node = node.parent) {
                field = node.isTextField ? node : null;
            }
        }
        if (field == null || field.onValueChange == null || !field.enabled) {
            return false;
        }
        Object value = field.fieldValue;
        Object next = newText;
        if (value != null && !(value instanceof CharSequence)) {
            next = NodeSemantics.withText(value, newText);
        }
        NodeSemantics.call(field.onValueChange, next);
        return true;
    }
}
