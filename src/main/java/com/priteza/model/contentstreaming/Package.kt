/*
 * Bundles a list of products with their images, attributes, id, rank and slug.
 */
package com.priteza.model.contentstreaming

data class Package(
    val attributes: Attributes,
    val id: Int,
    val images: Images,
    val name: String,
    val products: List<Product>,
    val rank: Int,
    val slug: String
)
