package csvconfig;

import com.github.doyaaaaaken.kotlincsv.dsl.context.WriteQuoteMode;

/**
 * How a CSV file is written: which fields are quoted, and what a null cell becomes.
 */
public final class CsvWriteConfig {
    public WriteQuoteMode quoteMode = WriteQuoteMode.CANONICAL;
    public String nullCode = "";
}
