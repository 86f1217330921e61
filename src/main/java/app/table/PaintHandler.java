/*
 * Paint contract: give paint info, and paint an item or a node.
 */
package app.table;

import java.awt.Graphics2D;

interface PaintHandler {
    PaintInfo getPaintInfo();

    void paint(Graphics2D graphics, PaintTarget item);

    void paint(Graphics2D graphics, NodeEvent node);
}
