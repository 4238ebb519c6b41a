/*
 * Copies a ListIterable into a java.util.List, returning a shared empty list or a one-element list
 * for short inputs, so only inputs of two or more elements allocate an ArrayList.
 */
package app.collections;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lists.EmptyList;

public abstract class IterableUtils extends BaseIterable {

  public static List toList(final ListIterable listIterable) {
    Iterator iterator = listIterable.iterator();
    if (!iterator.hasNext()) {
      return EmptyList.INSTANCE;
    }
    Object first = iterator.next();
    // Having a second element decides the path; for example, three elements fill an ArrayList in
    // order.
    if (!iterator.hasNext()) {
      return Helpers.listOf(first);
    }
    ArrayList list = new ArrayList<>();
    list.add(first);
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
    return list;
  }
}
