/*
 * Declares a single callback that receives an integer position.
 */
package cn.calbedex.ruler;

public interface ScrollChange {

    void startScroll( int pos);
}
