package app.table;

final class SizeSnapshot implements a.util.SizeCommand, KeySource {
   private final double width;
   private final double height;
   private final NodeEvent target;
   private final SnapshotOwner owner;

   /**
    * The size is captured here. The getters return it rather than the target's current size.
    */
   SizeSnapshot(SnapshotOwner owner, NodeEvent target) {
      this.owner = owner;
      this.width = target.getWidth();
      this.height = target.getHeight();
      this.target = target;
   }

   public double getWidth() {
      return this.width;
   }

   public double getHeight() {
      return this.height;
   }

   /**
    * Shrinks the target to zero and collapses it. revert sets back the size captured at
    * construction and expands the target again.
    */
   public void apply() {
      this.target.setSize(0.0D, 0.0D);
      this.target.setCollapsed(true);
   }

   public void revert() {
      this.target.setSize(this.width, this.height);
      this.target.setCollapsed(false);
   }
}
