/*
 * Forwards paint requests to the owning source. Both paint overloads end in its paintItem, and
 * getPaintInfo asks it for its current info.
 */
package app.table;

import java.awt.Graphics2D;

final class PainterDelegate implements PaintHandler {
   private final PainterSource owner;

   PainterDelegate(PainterSource owner) {
      this.owner = owner;
   }

   public PaintInfo getPaintInfo() {
      return this.owner.currentPaintInfo();
   }

   public void paint(Graphics2D graphics, PaintTarget item) {
      this.owner.paintItem(graphics, item);
   }

   public void paint(Graphics2D graphics, NodeEvent node) {
      this.owner.paintItem(graphics, node);
   }
}
