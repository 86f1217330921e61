package app.table;

import java.awt.Graphics2D;

/**
 * Supplies paint info and paints items or nodes, matching PaintHandler's methods.
 */
interface PainterSource {
    PaintInfo currentPaintInfo();

    void paintItem(Graphics2D graphics, PaintTarget item);

    void paintItem(Graphics2D graphics, NodeEvent node);
}
