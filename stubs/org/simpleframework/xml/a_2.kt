// Stands in for an obfuscated name of Simple XML's @Attribute (org.simpleframework.xml.Attribute).
package org.simpleframework.xml

typealias a_2 = Attribute
