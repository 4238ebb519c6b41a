/* Stand-in for play-services-tasks' Task under the second decompiled name (the task a
 * continuation returns); the same Task. */
package tasks;

public class Task2<T> extends Task<T> {
}
