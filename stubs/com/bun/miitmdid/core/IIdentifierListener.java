/*
 * Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid.core.IIdentifierListener): told whether the
 * device identifiers can be read, with the supplier that reads them.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
