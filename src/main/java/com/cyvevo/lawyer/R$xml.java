/*
 * Integer resource ids for two XML resources; the class has no usable instances.
 */
package com.cyvevo.lawyer;

public final class R$xml {
   public static final int filepaths = 2132082689;
   public static final int network_security_config = 2132082690;

   private R$xml() {
   }
}
