/*
 * A shared Runnable whose run() does nothing at all.
 */
package net.it.work.answer.fragment

val EmptyRunnable = Runnable {}
