/*
 * Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid.supplier.IdSupplier): reads the device's
 * advertising identifier.
 */
package com.bun.miitmdid.supplier;

public interface IdSupplier {

    String getOAID();

    void shutDown();
}
