/*
 * Carries one Return click listener to the location callback; the reference is fixed when the
 * object is built.
 */
package app.report;

/**
 * What the return's location callback (ReturnOrderLocationHandler) reads the screen, the trip and
 * the order from: the Return click that started it.
 */
public final class OrderOwner {
   public final ReturnOrderClickListener listener;

   public OrderOwner(ReturnOrderClickListener listener) {
      this.listener = listener;
   }
}
