/*
 * Nested immutable data classes that describe the reply to an ADA unstake request: an outer
 * envelope holding code, message and an optional Data, which wraps one transaction record with its
 * amounts, timing, inputs, outputs and status.
 */
package com.mellevia.fgwallet.model.staking

data class AdaUnStakeModel(
    val code: Int,
    val data: Data?,
    val message: String
){
    data class Data(
        val code: Int,
        val data: Data?
    ){
        data class Msg(
            val code: String,
            val message: String
        )

        /**
         * The amount, fee, deposit and timing blocks and both lists are nullable, while id,
         * direction, status and the untyped metadata are declared non-null.
         */
        data class Data(
            val id: String,
            val direction: String,
            val amount: Amount?,
            val fee: Fee?,
            val deposit: Deposit?,
            val expires_at: ExpiresAt?,
            val pending_since: PendingSince?,
            val inputs: List<Inputs>?,
            val outputs: List<Outputs>?,
            val status: String,
            val metadata: Any
        ){

            /**
             * Amount, Deposit and Fee share the same quantity and unit pair but are separate
             * types, so one cannot be passed where another is expected.
             */
            data class Amount(
                val quantity: Long,
                val unit: String
            )

            data class ExpiresAt(
                val time: String,
                val epoch_number: Long,
                val absolute_slot_number: Long,
                val slot_number: Long
            )

            data class Deposit(
                val quantity: Long,
                val unit: String
            )

            data class Fee(
                val quantity: Long,
                val unit: String
            )


            /**
             * Like ExpiresAt it records time, epoch, absolute slot and slot numbers, and it also
             * carries a block Height.
             */
            data class PendingSince(
                val height: Height,
                val time: String,
                val epoch_number: Long,
                val absolute_slot_number: Long,
                val slot_number: Long
            ){


                data class Height(
                    val quantity: Long,
                    val unit: String
                )

            }

            /**
             * Inputs and Outputs each nest their own Amount type, distinct from the record-level
             * Amount.
             */
            data class Inputs(
                val amount: Amount?,
                val address: String,
                val id: String,
                val index: Int?
            ){


                data class Amount(
                    val quantity: Long,
                    val unit: String
                )

            }


            data class Outputs(
                val amount: Amount?,
                val address: String
            ){
                data class Amount(
                    val quantity: Long,
                    val unit: String
                )
            }

        }
    }
}
