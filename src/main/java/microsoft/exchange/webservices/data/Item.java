/*
 * A generic item; bind sends GetItem for the id and shape and fills the new item from the answer.
 */
package microsoft.exchange.webservices.data;

public class Item extends ServiceObject implements IItem {
    Item(ExchangeService aService) {
        super(aService);
    }

    public static Item bind(ExchangeService aService, ItemId aId, PropertySet aShape) throws Exception {
        return new Item(aService).load("Item", aShape, aId);
    }
}
