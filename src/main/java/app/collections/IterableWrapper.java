/*
 * Adapts a SourceIterable to java.lang.Iterable by returning the source's own iterator on every
 * call.
 */
package app.collections;

import iterables.SourceIterable;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {

  public final ListIterable source;
  public IterableWrapper(final SourceIterable source) {

    this.source = source;
  }

  @Override
  public final Iterator iterator() {

    return source.iterator();
  }
}
