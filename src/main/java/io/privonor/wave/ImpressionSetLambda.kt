/*
 * Collects the texts of the node's Impression children into a set, which drops duplicate entries.
 */
package io.privonor.wave

class ImpressionSetLambda(val repository:NodeBase):Function0<Any>{
    override fun invoke():Any{
        return XmlNodeUtils.getChildTexts(repository.node,"Impression").toSet()
    }
}
