/*
 * An empty final class with no fields, constructors or methods declared.
 */
package com.priteza.application;

public final class SkiddoApplication_ComponentTreeDeps {
}
