/*
 * Holds a source iterable and a mapping function, and builds a new v1_2 from this instance on each
 * iterator() call.
 */
package app.collections;

import androidx.datastore.preferences.protobuf.v1_2;

import functions.UnaryFunction;

import iterables.SourceIterable;

import java.util.Iterator;

import transforms.MappingFunction;

public final class ListIterableImpl implements ListIterable {

  public final UnaryFunction context;
  public final ListIterable source;
  public ListIterableImpl(final SourceIterable source, final MappingFunction context) {

    this.source = source;
    this.context = context;
  }

  @Override
  public final Iterator iterator() {

    // A fresh object per call, so separate loops do not share a position.
    return new v1_2(this);
  }
}
