/*
 * Base list iterator that rejects every mutation: add, set and remove all throw
 * UnsupportedOperationException, leaving subclasses to supply the traversal methods.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableIteratorBase implements ListIterator, Iterator 
{
	@Deprecated
	public final void throwUnsupported() 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void add(Object element) 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final void remove()
	{
		// remove goes through throwUnsupported, so it fails the same way.
		throwUnsupported();
	}

	@Override
	@Deprecated
	public final void set(Object element) 
	{
		throw new UnsupportedOperationException();
	}
}
