/*
 * Keeps a list of GroupTask objects, updates them together and removes those with no pending
 * changes.
 */
package unnamed;

public class TaskGroup {
   public final SortedArray tasks = new SortedArray(new GroupTask[16]);
   public final IndexBuffer budget = new IndexBuffer(10);

   /**
    * Returns true when at least one task's update returned true; tasks are visited in list order
    * up to size.
    */
   public boolean updateAll(InputSession session, LayoutCoords buffer, Scheduler scheduler, boolean force) {
      SortedArray list = this.tasks;
      Object[] items = list.content;
      int count = list.size;
      boolean anyRan = false;

      // every task is updated, even after one has already reported work
      for (int i = 0; i < count; i++) {
         GroupTask task = (GroupTask) items[i];
         if (task.update(session, buffer, scheduler, force) || anyRan) {
            anyRan = true;
         }
      }

      return anyRan;
   }

   public void removeIdle(Scheduler scheduler) {
      SortedArray list = this.tasks;

      // Walking backwards means removeAt shifts only items already visited, so no task is skipped.
      for (int i = list.size - 1; -1 < i; i--) {
         GroupTask task = (GroupTask)list.content[i];
         // A task counts as idle when its changes count is zero.
         if (task.changes.count == 0) {
            list.removeAt(i);
         }
      }
   }
}
