package com.github.doyaaaaaken.kotlincsv.client;

import kotlin.jvm.functions.Function1;

/**
 * Turns one cell of a row into its CSV text, quoting it as the writer's quote mode asks; a quote
 * inside a quoted field is doubled.
 */
public final class CsvFileWriter$writeNext$rowStr$1 implements Function1<Object, CharSequence> {
    public final CsvFileWriter writer;

    public CsvFileWriter$writeNext$rowStr$1(CsvFileWriter writer) {
        this.writer = writer;
    }

    @Override
    public CharSequence invoke(Object cell) {
        if (cell == null) {
            return writer.a.nullCode;
        }
        String field = cell.toString();
        boolean quote;
        switch (a_2.$SwitchMap$com$github$doyaaaaaken$kotlincsv$dsl$context$WriteQuoteMode[writer.a.quoteMode.ordinal()]) {
            case 1:
                quote = true;
                break;
            case 2:
                quote = false;
                for (int i = 0; i < field.length(); i++) {
                    if (writer.c.contains(Character.valueOf(field.charAt(i)))) {
                        quote = true;
                        break;
                    }
                }
                break;
            default:
                quote = !(cell instanceof Number);
                break;
        }
        return quote ? "\"" + field.replace("\"", "\"\"") + "\"" : field;
    }
}
