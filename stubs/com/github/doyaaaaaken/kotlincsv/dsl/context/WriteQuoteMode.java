// Stand-in for kotlin-csv's com.github.doyaaaaaken.kotlincsv.dsl.context.WriteQuoteMode (the
// library cannot be added: the tree holds its own copies of its client classes).
package com.github.doyaaaaaken.kotlincsv.dsl.context;

public enum WriteQuoteMode {
    /** every field is quoted */
    ALL,
    /** only fields holding a line break, the quote or the delimiter are quoted */
    CANONICAL,
    /** every field but numbers is quoted */
    NON_NUMERIC
}
