/*
 * Declares a callback contract of two no-argument, no-result notifications that implementers must
 * both provide.
 */
package net.it.work.answer.listener;

public interface OnAnswerListener {

    void onShow();

    void onAutoWdPrivilegeListener();
}
