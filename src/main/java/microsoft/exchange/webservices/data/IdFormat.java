/*
 * Formats an id can be expressed in, as an AlternateId records it.
 */
package microsoft.exchange.webservices.data;

public enum IdFormat {
    EwsLegacyId, EwsId, EntryId, HexEntryId, StoreId, OwaId
}
