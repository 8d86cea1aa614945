/*
 * How a SearchFilterCollection joins its filters, And or Or.
 */
package microsoft.exchange.webservices.data;

public enum LogicalOperator {
    And, Or
}
