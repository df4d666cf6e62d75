/*
 * Interface that supplies a single int reading through getValue.
 */
package app.core;

public interface CountSource 
{
	int getValue();
}
