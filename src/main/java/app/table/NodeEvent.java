package app.table;

/**
 * The realizer of a node: its size and whether it is collapsed.
 */
public class NodeEvent {
    /** Flags read by the loops of this package; nothing sets them. */
    static boolean breakLoops;
    static boolean abortFlag;
    double width;
    double height;
    boolean collapsed;

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
