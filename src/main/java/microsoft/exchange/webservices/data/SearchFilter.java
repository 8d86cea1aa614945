/*
 * Models search conditions: each relational filter holds one property and a value to compare it
 * with, and SearchFilterCollection joins filters with And or Or.
 */
package microsoft.exchange.webservices.data;

public abstract class SearchFilter implements ISearchFilter {
    public abstract static class RelationalFilter extends SearchFilter implements IRelationalFilter {
        private final PropertyDefinitionBase _property;
        private final Object _value;

        /**
         * Package-private, so only classes in this package can subclass RelationalFilter.
         */
        RelationalFilter(PropertyDefinitionBase aProperty, Object aValue) {
            _property = aProperty;
            _value = aValue;
        }
    }

    public static class IsEqualTo extends RelationalFilter {
        public IsEqualTo(PropertyDefinitionBase aProperty, Object aValue) {
            super(aProperty, aValue);
        }
    }

    public static class IsLessThan extends RelationalFilter {
        public IsLessThan(PropertyDefinitionBase aProperty, Object aValue) {
            super(aProperty, aValue);
        }
    }

    public static class IsGreaterThanOrEqualTo extends RelationalFilter {
        public IsGreaterThanOrEqualTo(PropertyDefinitionBase aProperty, Object aValue) {
            super(aProperty, aValue);
        }
    }

    public static class SearchFilterCollection extends SearchFilter {
        private final LogicalOperator _operator;
        private final SearchFilter[] _filters;

        /**
         * Takes any SearchFilter, collections included, so conditions nest; And over
         * IsGreaterThanOrEqualTo and IsLessThan on one date property gives a range.
         */
        public SearchFilterCollection(LogicalOperator aOperator, SearchFilter... aFilters) {
            _operator = aOperator;
            _filters = aFilters;
        }
    }
}
